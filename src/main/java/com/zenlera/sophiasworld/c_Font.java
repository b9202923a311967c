/*
 * Declares no members, so any class can implement it as a marker.
 */
package com.zenlera.sophiasworld;

interface c_Font 
{
}
