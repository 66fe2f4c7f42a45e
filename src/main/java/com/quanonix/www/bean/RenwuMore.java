package com.quanonix.www.bean;

/**
 * Element type of a task list that IndexFragment declares and never fills; it holds no field.
 */
public class RenwuMore {
}
