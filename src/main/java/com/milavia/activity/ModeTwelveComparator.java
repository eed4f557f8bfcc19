/*
 * Casts both arguments to ModeTwelveType, so sorting a list that holds any other type throws
 * ClassCastException.
 */
package com.milavia.activity;

import com.milavia.db.ModeTwelveType;

import java.util.Comparator;

/**
 * 自定义比较器，按照posIndex递增排序
 */ 
 class ModeTwelveComparator implements Comparator {
  
 	final HBMainActivity activity;
	
	ModeTwelveComparator(HBMainActivity activity) {
		this.activity = activity;
	}

	public int compare(Object o1, Object o2) {
         ModeTwelveType s1 = (ModeTwelveType) o1;
         ModeTwelveType s2 = (ModeTwelveType) o2;
        return compareByPosIndex(s1, s2);
    }
   	
    public int compareByPosIndex(ModeTwelveType s1, ModeTwelveType s2){
        // Subtraction gives a negative, zero or positive result; e.g. posIndex 2 against 5 yields
        // -3, so 2 sorts first.
        return s1.getPosIndex()-s2.getPosIndex();
    }
 }
