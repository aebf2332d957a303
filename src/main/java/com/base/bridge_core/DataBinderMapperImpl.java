package com.base.bridge_core;

import app.databinding.EmptyBinderMapper;

/**
 * Binder mapper of the com.base.bridge_core module, collected by com.dn.picture.DataBinderMapperImpl. The module
 * has no data-binding layout in this source, so it maps no layout and no variable.
 */
public class DataBinderMapperImpl extends EmptyBinderMapper {
}
