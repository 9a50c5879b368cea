package com.syvorio.mathpid.base
