/*
 * Response wrapper whose payload is a single SearchModel, exposed through a getter and setter.
 */
package com.garrivik.nine.biz.address_book.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.address_book.bean.model.SearchModel;

public class SearchResponse extends BaseBeanResponse {

	private SearchModel data;

	public SearchModel getData() {
		return data;
	}

	public void setData(SearchModel data) {
		this.data = data;
	}
}
