package com.brarenia.two;

/**
 * 自动生成的辅助类，用于引用应用程序资源。不要修改此类。
 */
public final class R {
}
