// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.sdk.render.template;

public interface RenderTemplate {
    int getId();
}
