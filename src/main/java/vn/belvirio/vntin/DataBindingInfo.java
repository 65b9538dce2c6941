/*
 * Empty class with no fields or methods, declared in the app package.
 */
package vn.belvirio.vntin;

public class DataBindingInfo {}
