package org.solvofen.basiccashflow;

/**
 * Empty class with no members; the shown code never references it.
 */
public class DataBindingTriggerClass {
}
