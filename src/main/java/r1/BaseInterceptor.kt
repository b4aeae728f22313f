package r1

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * The base module's route interceptor (ARouter$$Interceptors$$base registers it at priority 1):
 * every navigation goes on.
 */
@Interceptor(priority = 1)
class BaseInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        callback.onContinue(postcard)
    }

    override fun init(context: Context) {
    }
}
