/*
 * Shows an organization's description, given as markdown in the markdown_description intent extra.
 * It is rendered in a view added to the layout's markdown container and styled with the bundled
 * markdown_theme.css asset. Link taps go to other apps through MarkdownLinkClient, and the
 * toolbar's up button closes the screen.
 */
package com.dradario.ui.bvi;

import app.databinding.HelpOrganizationDescriptionBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import timber.log.Timber;

public class BVIGarnoNorOrganizationDescriptionActivity extends com.trello.rxlifecycle4.components.support.RxAppCompatActivity {
  HelpOrganizationDescriptionBinding binding;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = HelpOrganizationDescriptionBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar.toolbar);
    // Without the extra there is nothing to show, so the error is logged and the activity
    // finishes; the return stops onCreate before the view is built.
    if (!getIntent().hasExtra("markdown_description")) {
      Timber.e("No markdown set as extra!");
      finish();
      return;
    }
    String markdown = getIntent().getStringExtra("markdown_description");
    ur.a_2 mdWebView = new ur.a_2(this);
    binding.markdownContainer.addView(mdWebView);
    mdWebView.b(markdown, "file:///android_asset/markdown_theme.css");
    mdWebView.setWebViewClient(new MarkdownLinkClient());
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  // Opens links from the markdown outside the web view.
  private class MarkdownLinkClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
      Intent intent = new Intent(Intent.ACTION_VIEW, webResourceRequest.getUrl());
      startActivity(intent);
      return true;
    }
  }
}
