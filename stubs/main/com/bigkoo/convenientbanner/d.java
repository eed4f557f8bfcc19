package com.bigkoo.convenientbanner;

/**
 * Stands in for the banner library's page holder creator (name as the app uses it): a() makes the
 * holder that builds and fills one page.
 */
public abstract class d<T> {
    public abstract T a();
}
