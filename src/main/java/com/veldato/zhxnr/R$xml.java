/*
 * Holds identifiers for xml resources, with values rising from 2131820544 to 2131820548 without
 * gaps.
 */
package com.veldato.zhxnr;

public final class R$xml {
    public static final int backup_descriptor = 2131820544;
    public static final int backup_rules = 2131820545;
    public static final int data_extraction_rules = 2131820546;
    public static final int file_provider = 2131820547;
    public static final int network_security_config = 2131820548;

    private R$xml() {
    }
}
