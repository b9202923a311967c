/*
 * Abstract class with no members, used only as a type name.
 */
package com.zenlera.sophiasworld;

abstract class c_eDrawMode{
}
