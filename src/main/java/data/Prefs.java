package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Holds the app's preferences file "app_data".
 */
public class Prefs {
    // The holder is static, so each call must reach the running app's file, not the first app's.
    public final SharedPreferences sharedPreferences = (SharedPreferences) Proxy.newProxyInstance(
            SharedPreferences.class.getClassLoader(), new Class<?>[]{SharedPreferences.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    return method.invoke(Utils.getApp().getSharedPreferences("app_data", Context.MODE_PRIVATE), args);
                }
            });
}
