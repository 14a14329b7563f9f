/*
 * Registration screen with two tabs in a ViewPager: platform (username) registration and phone
 * registration. It is opened through StartRegister, which passes the caller's choice as the string
 * extra "type" ("0" for username, "1" for phone), and initController uses that value to pick the
 * starting tab.
 */
package com.example.chybox.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.chybox.adapter.RegPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityRegisterBinding;
import com.example.chybox.ui.fragment.MobileFragment;
import com.example.chybox.ui.fragment.PlaFragment;
import com.example.chybox.view.CustomTitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    public enum RegisterType {
        RegisterTypeUsername,
        RegisterTypePhone,
    }

    /**
     * Encodes the enum as "0" or "1"; initController only tests for "1", so any other value opens
     * the first tab.
     */
    public static void StartRegister(Context context, RegisterType type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type == RegisterType.RegisterTypeUsername ? "0" : "1");
        context.startActivity(intent);
    }

    /**
     * This class's own binding field, set only inside getBinding; initView and initController read
     * it, so they depend on getBinding having run first.
     */
    private ActivityRegisterBinding binding;

    @Override
    protected ActivityRegisterBinding getBinding() {
        binding = ActivityRegisterBinding.inflate(LayoutInflater.from(this));
        return binding;
    }

    @Override
    protected boolean disableKefu() {
        return true;
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.titleBar);

        // Setup titlebar
        binding.titleBar.getTitleBarLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initController() {
        addToWaitRemoveActivity();

        binding.tabLayout.setupWithViewPager(binding.regViewpager);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = Arrays.asList("平台注册", "手机注册");

        // Create Fragment
        Fragment plaFragment = new PlaFragment();
        Fragment mobileFragment = new MobileFragment();
        // Both checks compare against the same literals the list was built from, so both fragments
        // are always added: index 0 is PlaFragment and index 1 is MobileFragment, in step with
        // titleList.
        if (titleList.get(0).equals("平台注册")) {
            fragmentList.add(plaFragment);
        }
        if (titleList.get(1).equals("手机注册")) {
            fragmentList.add(mobileFragment);
        }
        RegPagerAdapter adapter = new RegPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        binding.regViewpager.setAdapter(adapter);

        // Reads the extra with no default, so the activity relies on being started with "type";
        // e.g. StartRegister(ctx, RegisterTypePhone) gives "1", which selects page 1,
        // MobileFragment.
        if (getIntent().getStringExtra("type").equals("1")) {
            binding.regViewpager.setCurrentItem(1);
        }
    }
}
