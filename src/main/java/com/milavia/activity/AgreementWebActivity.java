/*
 * Shows an agreement page in a WebView on a swipe-back screen, picking the page's language
 * parameter from the device locale. onCreate inflates the layout, enables JavaScript, loads the
 * URL, attaches an AgreementWebViewClient and gives the back control a CloseClickListener.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.milavia.hackbuteer.R;

import java.util.Locale;

public class AgreementWebActivity extends SwipeBackActivity {
	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreementweb);
		
		Locale local=this.getResources().getConfiguration().locale;
		String url;
		
		webView = (WebView) findViewById(R.id.agreement_webview);
		WebSettings webSettings=webView.getSettings();
		webSettings.setJavaScriptEnabled(true);//用于打开HTML页面中JAVASCRIPT的支持   

		// A language code ending in "zh" requests language_type=1; any other, such as "en",
		// requests language_type=2.
		if(local.getLanguage().endsWith("zh")){
			url = "https://api.appserver.example" + "/api.php?m=feeling&a=deal&language_type=1";
		}else{
			url = "https://api.appserver.example" + "/api.php?m=feeling&a=deal&language_type=2";	
		}

		webView.loadUrl(url);
		webView.setWebViewClient(new AgreementWebViewClient(this));
		
		findViewById(R.id.activity_agreement_back).setOnClickListener(new CloseClickListener(this));
	}
	
}
