/*
 * Adds image-processing query parameters to the URL that request webp at double the given width
 * and height. For example, toSmallPic(200,400) asks for w/400/h/800.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

fun String.toSmallPic(w:Int,h:Int):String {
    return "$this?imageView2/3/w/${w*2}/h/${h*2}/format/webp"
}
