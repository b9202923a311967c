package com.zenlera.sophiasworld;

/**
 * Interface for marking classes as events.
 */
interface c_Event{
}
