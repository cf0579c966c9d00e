package com.mitania.bases.states

/** A request's state as the screens read it. */
interface ICommonStatus
