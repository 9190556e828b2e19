/*
 * Declares an empty package-private class with no members.
 */
package com.brarenia.two.activity;

class UnusedPlaceholder {
}
