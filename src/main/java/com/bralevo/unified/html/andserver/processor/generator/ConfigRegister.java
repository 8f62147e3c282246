/*
 * Maps three AndServer module names to web configs; for a registering module it fills a fresh
 * Delegate from the matching config and copies the collected websites and multipart setting into
 * the Register.
 */
package com.bralevo.unified.html.andserver.processor.generator;

import android.content.Context;

import com.bralevo.unified.html.webserver.BINGOServerConfig;
import com.bralevo.unified.html.webserver.GPASServerConfig;
import com.bralevo.unified.html.webserver.NGMServerConfig;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRegister implements OnRegister {

    /**
     * Filled once by the constructor; keys are module names passed to onRegister.
     */
    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("modulesdir_html", new NGMServerConfig());
        mMap.put("modulesdir_gpas", new GPASServerConfig());
        mMap.put("modulesdir_bingo", new BINGOServerConfig());
    }

    @Override
    public void onRegister(Context context, String module, Register register) {
        WebConfig webConfig = mMap.get(module);
        if (webConfig == null)
            webConfig = mMap.get("default");
        // If neither lookup finds a config, nothing is registered for the module.
        if (webConfig != null) {
            Delegate config = Delegate.newInstance();
            webConfig.onConfig(context, config);

            List<Website> websites = config.getWebsites();
            // A null or empty list adds no adapters; otherwise each website is added as an adapter
            // in list order.
            if (websites != null && !websites.isEmpty()) {
                for (Website website : websites) {
                    register.addAdapter(website);
                }
            }

            // Set even when the website list was empty.
            register.setMultipart(config.getMultipart());
        }
    }
}
