/*
 * Loads the usage agreement page into a WebView and picks the page language from the device
 * locale. configureWebSettings turns on JavaScript, DOM storage, the database API and the
 * application cache, and points both caches at one directory under the app's files directory.
 * clearWebCache deletes the WebView databases, that directory and a webviewCache directory under
 * the cache dir, using deleteRecursive for the directories.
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
import java.util.Locale;

public class UseAgreementActivity extends SwipeBackActivity {
    private TextView backView;
    private WebView webView;
    private String agreementUrl;
    ProgressBar loadingBar;
    private static final String CACHE_DIR_NAME = "/webcache";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_agreement_layout);
        backView = (TextView) findViewById(R.id.activity_use_agreement_back);
        backView.setOnClickListener(new AgreementBackListener(this));
        webView = (WebView) findViewById(R.id.activity_use_agreement_webView);
        loadingBar = (ProgressBar) findViewById(R.id.use_agreement_loading);
        //初始化协议URL
        if (Locale.getDefault().getLanguage().equals("zh")) {
            agreementUrl = "https://api.appserver.example/api.php?m=feeling&a=deal&language_type=1";
        } else {
            agreementUrl = "https://api.appserver.example/api.php?m=feeling&a=deal&language_type=2";
        }
        //初始化网页
        initWebView();
    }

    private void initWebView() {
        //配置WebView
        configureWebSettings();
        // 加载提供的URL
        webView.setWebViewClient(new AgreementWebViewClient2(this));
        webView.setWebChromeClient(new AgreementChromeClient(this));
        webView.loadUrl(agreementUrl);
    }

    private void configureWebSettings() {
        webView.getSettings().setJavaScriptEnabled(true);// 表示支持js
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_DEFAULT uses cached pages when their cache headers allow it and goes to the network
        // otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        //开启database storage API功能
        webView.getSettings().setDatabaseEnabled(true);
        //设置数据库缓存路径
        String cacheDirPath = getFilesDir().getAbsolutePath() + CACHE_DIR_NAME;
        // The database path and the app cache path share this directory, so clearWebCache removes
        // both by deleting it.
        webView.getSettings().setDatabasePath(cacheDirPath);
        //设置 Application Caches 缓存目录
        webView.getSettings().setAppCachePath(cacheDirPath);
        //开启 Application Caches 功能
        webView.getSettings().setAppCacheEnabled(true);
    }

    public void clearWebCache() {
        //清理Webview缓存数据库
        try {
            // deleteDatabase returns false rather than throwing when the named database does not
            // exist.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebView 缓存文件
        File webviewCacheDir = new File(getFilesDir().getAbsolutePath() + CACHE_DIR_NAME);
        File appCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
        if (appCacheDir.exists()) {
            deleteRecursive(appCacheDir);
        }
        if (webviewCacheDir.exists()) {
            deleteRecursive(webviewCacheDir);
        }
    }

    /**
     * Walks depth first: a file is deleted directly, and a directory's contents are deleted before
     * the directory itself, because File.delete fails on a directory that is not empty. A missing
     * path returns at once.
     */
    public void deleteRecursive(File dir) {
        if (!dir.exists()) {
            return;
        }
        if (dir.isFile()) {
            dir.delete();
        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursive(files[i]);
            }
        }
        // Runs for files and for directories; for a directory, this is the delete that removes it
        // once it is empty.
        dir.delete();
    }

    Dialog dialog = null;

}
