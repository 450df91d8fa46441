package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob SDK's save callback (see cn.bmob.v3.BmobObject): the new object id, or
 * the error.
 */
public abstract class SaveListener<T> {
    public abstract void done(T result, BmobException e);
}
