package com.milavia.activity;

import com.milavia.beans.ProductBean;

import java.util.List;

/**
 * Shows the products loaded for the product list screen.
 */
interface ProductView {

	/**
	 * Implemented by ProductListActivity, which passes the list to its adapter.
	 */
	void showProducts(List<ProductBean> products);
}
