/*
 * Objects a tween can drive; the get and set methods keyed by an int type come from
 * c_FloatAccessor.
 */
package com.zenlera.sophiasworld;

interface c_Tweenable extends c_FloatAccessor{
}
