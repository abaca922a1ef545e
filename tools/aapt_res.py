#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources), run as: aapt_res.py <project dir> <framework-res.apk>.

1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar go into target/classes (the head of every
   class path), its res/ is rewritten once into a form Debian's aapt 1 accepts.
2. Runs aapt on the manifest, src/main/res (first: it wins) and every AAR's res: target/resources.ap_ for
   Robolectric, com.fennovo.ziyi.R and target/aapt/R.txt.
3. Writes each library's R class from its R.txt with the app's ids, except for packages whose R is committed.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
symbols = os.path.join(target, "aapt")
main_java = os.path.join(base, "src", "main", "java")


def rewrite_res(src, dst):
    """Copies an AAR's res/ to dst with the changes aapt 1 on API 29's framework needs."""
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            out = os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if d.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if d.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)


def read_symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    table = {}
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def committed_r_packages():
    found = set()
    for root, _, files in os.walk(main_java):
        if "R.java" in files:
            found.add(os.path.relpath(root, main_java).replace(os.sep, "."))
    return found


res_dirs = []
library_symbols = {}
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    exploded = os.path.join(target, "aar", name)
    if not os.path.exists(os.path.join(exploded, ".done")):
        shutil.rmtree(exploded, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(exploded)
        jars = [os.path.join(exploded, "classes.jar")] + glob.glob(os.path.join(exploded, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.startswith("META-INF/MANIFEST") or n.endswith("/"):
                            continue
                        data = z.read(n)
                        # Java 7 class files without stack map frames (built only for Android's dex) fail
                        # the JVM's verifier; as Java 6 class files they are verified the old way.
                        if n.endswith(".class") and data[6:8] == b"\x00\x33" and b"StackMapTable" not in data:
                            data = data[:6] + b"\x00\x32" + data[8:]
                        out = os.path.join(classes, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        open(out, "wb").write(data)
        if os.path.isdir(os.path.join(exploded, "res")):
            rewrite_res(os.path.join(exploded, "res"), os.path.join(exploded, "res-aapt"))
        open(os.path.join(exploded, ".done"), "w").close()
    if os.path.isdir(os.path.join(exploded, "res-aapt")):
        res_dirs.append(os.path.join(exploded, "res-aapt"))
    manifest = open(os.path.join(exploded, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    library_symbols.setdefault(package, {}).update(read_symbols(os.path.join(exploded, "R.txt")))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(symbols, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", framework,
           "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    command += ["-S", d]
command += ["-J", gen, "--output-text-symbols", symbols, "-F", os.path.join(target, "resources.ap_"), "-0", "arsc"]
subprocess.run(command, check=True)

app = read_symbols(os.path.join(symbols, "R.txt"))
skip = committed_r_packages() | {"com.fennovo.ziyi"}
for package, entries in library_symbols.items():
    if package in skip or not entries:
        continue
    types = {}
    for (rtype, rname) in sorted(entries):
        if (rtype, rname) in app:
            types.setdefault(rtype, []).append((rname,) + app[(rtype, rname)])
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in types.items():
        lines.append("  public static final class %s {" % rtype)
        for rname, jtype, value in fields:
            value = value.replace("{", "new int[] {") if jtype == "int[]" else value
            lines.append("    public static %s %s = %s;" % (jtype, rname, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(gen, *package.split("."))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")
