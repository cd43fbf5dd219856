/*
 * A Retrofit interface: getAll builds a GET to app-details with the package name as the package
 * query parameter. It returns a Call that the caller must enqueue or execute.
 */
package com.velrotec.multiplewhatzappnewversion.AdsClassWeb;

import e.h.a.model.DetailBundle;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The admin server's API: the details of one app, looked up by its package name.
 */
public interface ApiInterfaceAdWeb {
    @GET("app-details")
    Call<DetailBundle> getAll(@Query("package") String packageName);
}
