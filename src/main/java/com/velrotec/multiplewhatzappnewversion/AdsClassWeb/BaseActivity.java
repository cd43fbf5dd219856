package com.velrotec.multiplewhatzappnewversion.AdsClassWeb;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash screen.
 */
public class BaseActivity extends AppCompatActivity {
}
