/*
 * Holds one mipmap resource identifier, ic_launcher, which code passes where Android expects a
 * mipmap resource.
 */
package com.veldato.zhxnr;

public final class R$mipmap {
    public static final int ic_launcher = 2131492864;

    private R$mipmap() {
    }
}
