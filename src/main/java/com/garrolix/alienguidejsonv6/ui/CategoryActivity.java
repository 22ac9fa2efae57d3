package com.garrolix.alienguidejsonv6.ui;

import android.app.Activity;

public class CategoryActivity extends Activity {
}
