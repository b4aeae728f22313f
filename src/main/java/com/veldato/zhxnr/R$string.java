/*
 * Holds string resource identifiers that code resolves to text, for example through getString, so
 * that the text itself lives in resources.
 */
package com.veldato.zhxnr;

public final class R$string {
    public static final int app_name = 2131623964;
    public static final int person_info_protect_msg = 2131624027;
    public static final int user_agreement = 2131624031;
    public static final int user_privacy = 2131624032;

    private R$string() {
    }
}
