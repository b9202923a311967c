package com.zenlera.sophiasworld;

//StateMachine marker interface
interface c_StateMachine{
}
