/*
 * Declares an empty package-private class with no declared members.
 */
package com.milavia.adapter;

class ReservedStubThree {
}
