/*
 * Maps seven XML resource names to ids of type 0x07, entries 0 to 6 in name order; for example,
 * cmbkb_qwerty is 0x7f070005.
 */
package com.brarenia.two;

public final class R$xml {
    public static final int cmbkb_number = 0x7f070000;
    public static final int cmbkb_number_symbols = 0x7f070001;
    public static final int cmbkb_number_with_change = 0x7f070002;
    public static final int cmbkb_number_with_dot = 0x7f070003;
    public static final int cmbkb_number_with_x = 0x7f070004;
    public static final int cmbkb_qwerty = 0x7f070005;
    public static final int cmbkb_symbols = 0x7f070006;
}
