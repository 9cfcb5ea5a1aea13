/*
 * Adapts a plain title to the tab layout's CustomTabEntity, so tabs can be built from strings
 * alone.
 */
package com.valnerix.yjw.crudeoilplatform.entity.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab: it holds the title and no icons.
 */
public class MyTabEntity implements CustomTabEntity {
    public final String title;

    public MyTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is not a valid Android resource id, so it stands for no icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
