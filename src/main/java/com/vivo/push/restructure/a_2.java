/*
 * Keeps one process-wide holder for the first non-null Context passed to a(Context) and the push
 * components built from it. Callers run a(Context) before using the getters, which return null
 * until then; later calls with another Context change nothing.
 */
package com.vivo.push.restructure;

import android.content.Context;

import com.vivo.push.k_2;
import com.vivo.push.restructure.a.a.d_2;
import com.vivo.push.restructure.b.b_2;
import com.vivo.push.restructure.b.f_2;
import com.vivo.push.util.y;
import com.vivo.push.z;

/**
 * 推送各组件的单例持有者，保存上下文及初始化后的各组件实例
 */
public final class a_2 {
    /**
     * Non-null only after a(Context) has built every component field below.
     */
    private Context a;
    private k_2 g;
    private com.vivo.push.c.a_2 f;
    private b_2 e;
    private d_2 c;
    private com.vivo.push.restructure.c.a_2 b;
    private com.vivo.push.restructure.b.a_2 d;


    /**
     * 单例获取
     *
     * @return 返回实例
     */
    public static a_2 a() {
        return a_3.a;
    }


    public synchronized Context b() {
        return a;
    }

    public com.vivo.push.restructure.c.a_2 c() {
        return b;
    }

    public d_2 d() {
        return c;
    }

    public synchronized com.vivo.push.restructure.b.a_2 e() {
        return d;
    }

    public b_2 f() {
        return e;
    }

    public com.vivo.push.c.a_2 g() {
        return f;
    }

    public k_2 h() {
        return g;
    }


    /**
     * 静态内部类单例模型
     */
    private static final class a_3 {
        /**
         * Built once, when a() first touches a_3.
         */
        static a_2 a = new a_2();
    }


    private a_2() {

    }

    /**
     * 初始化各个组件，只在首次传入非空上下文时执行
     *
     * @param context 上下文
     */
    public synchronized void a(Context context) {
        if (context == null) {
            return;
        }
        if (this.a == null) {
            this.a = context;
            y shareManager = new y(context);
            // d must be set first: the next line reads it back through e() and casts it to d_2,
            // and z on the last line takes both e() and g().
            this.d = new com.vivo.push.restructure.b.d_2(shareManager);
            this.b = new com.vivo.push.restructure.c.b_2((com.vivo.push.restructure.b.d_2) e());
            this.c = new d_2();
            this.e = new f_2();
            this.f = new com.vivo.push.c.a_2(context);
            this.g = new z(g(), e());
        }
    }


}
