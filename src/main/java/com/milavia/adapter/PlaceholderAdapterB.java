package com.milavia.adapter;

/**
 * Declares no members; package-private, so only com.milavia.adapter can see it.
 */
class PlaceholderAdapterB {}
