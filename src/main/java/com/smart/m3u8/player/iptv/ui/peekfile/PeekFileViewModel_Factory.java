/*
 * Builds PeekFileViewModel objects. get() asks the repository provider for a Repository on every
 * call and passes it to newInstance, which runs the constructor. create wraps a provider, while
 * newInstance lets a caller pass the Repository directly.
 */
package com.smart.m3u8.player.iptv.ui.peekfile;

import com.smart.m3u8.player.iptv.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeekFileViewModel_Factory implements Factory<PeekFileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PeekFileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeekFileViewModel get() {
    // No caching happens here, so each get() yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static PeekFileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PeekFileViewModel_Factory(repositoryProvider);
  }

  public static PeekFileViewModel newInstance(Repository repository) {
    return new PeekFileViewModel(repository);
  }
}
