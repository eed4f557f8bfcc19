/*
 * Shows a web page in a WebView, taking its address from the launching intent's "URL" extra.
 * JavaScript, DOM storage, database storage and the application cache are turned on, with database
 * and app-cache files placed in a webcache folder under the app's files directory. clearWebCache
 * removes those files together with the WebView database files and a webviewCache folder in the
 * cache directory. Clicks on the close view go to MallCloseClickListener.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

import java.io.File;

/**
 * MallWebView
 * @Description:(购物界面)
 */
public class MallWebView extends SwipeBackActivity {
    
    private static final String WEBCACHE_DIR = "/webcache";

    private ProgressBar progressBar;

    private String url;

	Dialog loadingDialog = null;
    
    private WebView webView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_web);
        
        webView = (WebView) findViewById(R.id.activity_shop_webview);
        String pageUrl = getIntent().getStringExtra("URL");
        // initWebView installs the WebView client and chrome client before the intent's page is
        // loaded, so they receive that load's callbacks.
        initWebView();
        webView.loadUrl(pageUrl);
        webView.getSettings().setJavaScriptEnabled(true);
        TextView close = (TextView) findViewById(R.id.activity_use_agreement_back);
        close.setOnClickListener(new MallCloseClickListener(this));
    }
    
    /**
     * @Description:(初始化WEBVIEW组件)
     */
    private void initWebView() {
        configureWebSettings();

        webView.setWebViewClient(new MallWebViewClient(MallWebView.this));

        webView.setWebChromeClient(new MallWebChromeClient(MallWebView.this));
        
        webView.loadUrl(url);

    }
    
    /**
     * @Description:(设置WEBVIEW组件的系统属性)
     */
	private void configureWebSettings() {
        // 启用javaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // wen页面优先级为高
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存为默认开启
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        //开启 database storage API 功能
        webView.getSettings().setDatabaseEnabled(true);
        //设置 Application Caches 缓存目录
        String cacheDirPath = getFilesDir().getAbsolutePath()+ WEBCACHE_DIR;
        // One folder, files/webcache, serves as both the database path and the application cache
        // path.
        webView.getSettings().setDatabasePath(cacheDirPath);
        webView.getSettings().setAppCachePath(cacheDirPath);
        //开启 Application Caches 功能
        webView.getSettings().setAppCacheEnabled(true);
    }
    
    
    /**
    * @Description:(清除网页缓存) 
    * 
    */
    public void clearWebCache(){
        // Errors from deleting the two WebView database files are only printed, so the folder
        // cleanup below still runs.
        try{
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        }catch (Exception e) {
            e.printStackTrace();
        }
        
        //清除Android webview 缓存目录 （此目录缓存资源如（html css js image gif mp3 video flash apk））
        File dbWebCache = new File(getFilesDir().getAbsolutePath() + WEBCACHE_DIR);
        // Each folder is removed only if it exists; files/webcache is the same path
        // configureWebSettings gives the WebView.
        File dbWebViewCache = new File(getCacheDir().getAbsolutePath()+ "/webviewCache");
        if(dbWebViewCache.exists()){
            deleteRecursively(dbWebViewCache);
        }
        
        if(dbWebCache.exists()){
            deleteRecursively(dbWebCache);

        }
    }
    
    
    /**
    * @Description:(递归删除) 
    * @param file
    */
    public void deleteRecursively(File file) {
        // Depth-first: a directory's children are deleted before the directory itself, since a
        // non-empty directory cannot be deleted; a missing path does nothing.
        if(file.exists()) {
            if(file.isFile()) {
                file.delete();
            } else if(file.isDirectory()) {
                File files[] = file.listFiles();
                for(int i=0;i<files.length;i++) {
                    deleteRecursively(files[i]);
                }
            }
            file.delete();
        }
    }
}
