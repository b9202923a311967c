/*
 * Declares an empty package-private interface with no members.
 */
package com.zenlera.sophiasworld;

interface c_Accessor {
}
