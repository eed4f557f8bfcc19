/*
 * Product list screen. onCreate fills the grid with an empty adapter and posts the stored token as
 * JSON to GET_DEVICE_URL, with ProductListCallback2 as the reply handler. showProducts hands a
 * loaded list to the adapter. onProductListFailed shows a network toast. Taps on the grid go to
 * ProductItemClickListener, and the back view finishes the screen.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.milavia.adapter.ProductListAdapter;
import com.milavia.beans.ProductBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ApiUrls;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品列表: the products from getDevice; the one tapped becomes the current device
 * (ProductItemClickListener) without a toy being connected.
 */
public class ProductListActivity extends SwipeBackActivity implements ProductView, View.OnClickListener {

	ProductListAdapter productAdapter;

	/**
	 * The same activity, typed as ProductView.
	 */
	final ProductView productView = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list);
		findViewById(R.id.activity_product_list_back).setOnClickListener(this);
		// The adapter starts empty, so the grid stays blank until the reply arrives.
		productAdapter = new ProductListAdapter(this, new ArrayList<ProductBean>());
		GridView gridView = (GridView) findViewById(R.id.activity_product_list_grid);
		gridView.setAdapter(productAdapter);
		gridView.setOnItemClickListener(new ProductItemClickListener(this));

		Map<String, Object> params = new HashMap<String, Object>();
		// The token is the only field in the request body.
		params.put("token", AppPreferences.getInstance(this).getToken());
		ApiClient.post(this, ApiUrls.GET_DEVICE_URL, new Gson().toJson(params), new ProductListCallback2(this));
	}

	@Override
	public void showProducts(List<ProductBean> products) {
		productAdapter.setProducts(products);
	}

	final void onProductListFailed() {
		Toast.makeText(this, R.string.network_anomalies, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		// Only the back view has this listener, so any click closes the screen.
		finish();
	}
}
