/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package com.milavia.adapter;

class Placeholder2 {
    
    Placeholder2() {
        super();
    }
}
