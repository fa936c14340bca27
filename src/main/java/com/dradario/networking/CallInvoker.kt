package com.dradario.networking

import com.dradario.model.SparseOrganization
import result.Result2

interface CallInvoker {

	/**
	 * The organizations that match the search text (all of them for null), or the failure.
	 */
	suspend operator fun invoke(endpoint: String?): Result2<List<SparseOrganization>>
}
