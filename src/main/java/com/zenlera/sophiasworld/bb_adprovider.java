/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.zenlera.sophiasworld;

class bb_adprovider{
}
