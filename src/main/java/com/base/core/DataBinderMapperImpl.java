package com.base.core;

import app.databinding.EmptyBinderMapper;

/**
 * Binder mapper of the com.base.core module, collected by com.dn.picture.DataBinderMapperImpl. The module
 * has no data-binding layout in this source, so it maps no layout and no variable.
 */
public class DataBinderMapperImpl extends EmptyBinderMapper {
}
