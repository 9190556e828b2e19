/*
 * Makes a string of four random decimal digits, each drawn separately from 0 to 9, so leading
 * zeros are kept.
 */
package com.brarenia.two.utils;

import java.util.Random;

/**
 * 随机数工具
 */
public class RandomUtils {

    private static final int NUM_LENGTH = 4;
    private static final Random RANDOM = new Random();

    /**
     * 随机数字串 of four digits, e.g. "0372"
     */
    public static String generateNumString() {
        StringBuilder sb = new StringBuilder(NUM_LENGTH);
        for (int i = 0; i < NUM_LENGTH; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
