package com.dn.file.compressor;

import app.databinding.EmptyBinderMapper;

/**
 * Binder mapper of the com.dn.file.compressor module, collected by com.dn.picture.DataBinderMapperImpl. The module
 * has no data-binding layout in this source, so it maps no layout and no variable.
 */
public class DataBinderMapperImpl extends EmptyBinderMapper {
}
