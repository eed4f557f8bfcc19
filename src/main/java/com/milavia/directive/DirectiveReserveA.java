/*
 * Declares an empty public class with no fields or methods.
 */
package com.milavia.directive;

public class DirectiveReserveA {
}
