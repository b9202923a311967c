/*
 * Declares an empty class with no fields or methods.
 */
package com.zenlera.sophiasworld;

class c_BBGameEvent {
}
