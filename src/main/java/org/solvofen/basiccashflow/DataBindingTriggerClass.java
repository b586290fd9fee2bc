package org.solvofen.basiccashflow;

/**
 * Empty marker class of the data binding build; no code references it.
 */
public class DataBindingTriggerClass {
}
