package com.milavia.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.milavia.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SocialTest extends AppTestSupport {

    @Test
    public void explore() throws Exception {
        signIn("13800000001", "小明");
        HBMainActivity main = Robolectric.buildActivity(HBMainActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { await(() -> true); Thread.sleep(50); }
        System.out.println("TEXTS " + texts(main.getWindow().getDecorView()));
    }
}
