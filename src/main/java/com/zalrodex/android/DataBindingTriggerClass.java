/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalrodex.android;

@SuppressWarnings("UnusedDeclaration")
public class DataBindingTriggerClass {
}
