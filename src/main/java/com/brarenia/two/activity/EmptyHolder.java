/*
 * Class with no fields or methods, holding no state or behaviour.
 */
package com.brarenia.two.activity;

class EmptyHolder {
}
