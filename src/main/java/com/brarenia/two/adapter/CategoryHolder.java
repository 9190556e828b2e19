/*
 * Declares a holder type with no fields; CategoryAdapter has a field of this type.
 */
package com.brarenia.two.adapter;

class CategoryHolder {
}
