/*
 * Declares a holder type with no fields.
 */
package com.brarenia.two.adapter;

class EmptyHolder {
}
