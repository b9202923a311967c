/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenlera.sophiasworld;

class bb_gametarget{
}
